// Stand-in for Retrofit's Call: only the request it sends.
package retrofit2;

import okhttp3.Request;

public interface Call<T> {
    Request request();
}
