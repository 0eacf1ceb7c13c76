/*
 * Filter of size 2 whose reset ignores its buffer arguments and only rewinds the position to zero.
 */
package app.text;

public class ResetFilter extends BaseFilter {
	public ResetFilter(){
		setSize(2);
		}


	// =========================================================
	// Methods declared in parent class
	// =========================================================
	

	@Override
	public void reset (byte [] buffer, int index, int length) {
		position = 0;
		}

	}
