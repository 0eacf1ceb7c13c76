package app.text;

public class IntArrayBlock extends CipherBase {
	public int[] wordArray;

	public IntArrayBlock(byte[] keyA, byte[] input, int initDataPos,
			int initDataSize, int initRounds) {
		super(input, 8, 8, initDataPos, initDataSize, initRounds);
		wordArray = IntCodec.fromBytes(keyA);
		this.ready = true;
	}

	@Override
	public void apply() throws Exception {
		IntCodec.transform(state, wordArray);
	}
}
