// Stand-in for OkHttp's Response: only the body and the builder that copies it.
package okhttp3;

public final class Response {
    private final ResponseBody body;

    Response(Builder builder) {
        this.body = builder.body;
    }

    public ResponseBody body() {
        return body;
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public static class Builder {
        private ResponseBody body;

        public Builder() {
        }

        Builder(Response response) {
            this.body = response.body;
        }

        // null removes the body
        public Builder body(ResponseBody body) {
            this.body = body;
            return this;
        }

        public Response build() {
            return new Response(this);
        }
    }
}
