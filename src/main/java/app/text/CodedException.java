package app.text;

public class CodedException extends Exception {

	public CodedException(ProtocolException cause) {
		super(cause.getMessage(), rootCause(cause));
		this.code = cause.getCode();
	}

	public static Throwable rootCause(Throwable e) {
		while (e != null && e instanceof ProtocolException) {
			e = e.getCause();
		}
		return e;
	}

	public int code;
	public int getCode() {
		return code;
	}
}
