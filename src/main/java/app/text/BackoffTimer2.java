/*
 * Holds delay settings and computes a delay from a base, a scaled step and a caller-supplied
 * amount.
 */
package app.text;

public class BackoffTimer2{
   public int scale; public int jitter;
   public int maxDelay=Integer.MAX_VALUE; public int baseDelay=0; public long elapsed=0;
   /**
    * With scale and baseDelay both zero, r=5 gives 333+(166<<2)+5=1002; Math.max keeps the step at
    * least 1.
    */
   public long computeDelay(long r){return getBaseDelay()+Math.max((scale==0?166:scale)<<2,1)+r;}
   /**
    * A zero baseDelay counts as unset and falls back to 333.
    */
   public int getBaseDelay(){return baseDelay==0?333:baseDelay;}
   // labels are stored encoded and decoded at runtime
   @Override public String toString(){return StringDecoder.decode("",785,15,31)+maxDelay+StringDecoder.decode("",800,16,36)+baseDelay+StringDecoder.decode("",816,10,120)+scale+StringDecoder.decode("",826,14,57)+jitter+"";}}
