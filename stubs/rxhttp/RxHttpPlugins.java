// Stand-in for RxHttp's runtime (com.github.liujingxing.rxhttp, JitPack only): RxHttpPlugins holds the
// OkHttpClient every request goes through and the decoder applied to each response body before parsing.
package rxhttp;

import io.reactivex.rxjava3.functions.Function;
import okhttp3.OkHttpClient;

public final class RxHttpPlugins {

    private static final RxHttpPlugins plugins = new RxHttpPlugins();

    private OkHttpClient okClient;
    private Function<? super String, String> decoder;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        plugins.okClient = okHttpClient;
        return plugins;
    }

    public RxHttpPlugins setResultDecoder(Function<? super String, String> decoder) {
        this.decoder = decoder;
        return this;
    }

    public static OkHttpClient getOkHttpClient() {
        if (plugins.okClient == null) plugins.okClient = new OkHttpClient();
        return plugins.okClient;
    }

    /** Runs the body through the decoder set in setResultDecoder, if any. */
    public static String onResultDecoder(String result) throws java.io.IOException {
        if (plugins.decoder == null) return result;
        try {
            return plugins.decoder.apply(result);
        } catch (Throwable e) {
            throw new java.io.IOException(e);
        }
    }
}
