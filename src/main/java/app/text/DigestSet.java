/*
 * Groups four Buffer2 instances, each created along with every new DigestSet.
 */
package app.text;

public class DigestSet {
    public Buffer2 digestOne = new Buffer2();
    public Buffer2 digestTwo = new Buffer2();
    public Buffer2 digestThree = new Buffer2();
    public Buffer2 digestFour = new Buffer2();
}
