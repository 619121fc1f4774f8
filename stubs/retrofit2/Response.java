// Stand-in for Retrofit's Response: status code, message and body.
package retrofit2;

public final class Response<T> {
    private final int code;
    private final String message;
    private final T body;

    public Response(int code, String message, T body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", message=" + message + ", body=" + body + "}";
    }
}
