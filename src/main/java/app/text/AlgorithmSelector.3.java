package app.text;

public class AlgorithmSelector {

  public Object delegate = null;

  static {
    StringDecoder.decode("",
      12, 3, 106);
  }
}
