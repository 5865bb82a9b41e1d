/*
 * Runnable that calls one public method on a WebView, found by reflection, passing the stored
 * string as its single argument. The class name, the parameter type and the method name are all
 * decoded at run time. Any failure, including an exception thrown by the method itself, leaves run
 * unchecked.
 */
package app.auth;

import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class WebViewMethodInvoker implements Runnable {
    private final WebView webView;
    private final String value;

    public WebViewMethodInvoker(WebView tv, String value) {
        webView = tv;
        this.value = value;
    }

    @Override
    public void run() {
        try {
            // When the WebView is null, run does nothing.
            if (webView != null) {
                Object[] strarr = new Object[]{value};
                Class<?> webview = Class.forName(SymbolDecoder.decode("",
                        (short) (BlendSource.value() ^ 0xeed8637f ^ DispatchKey.value())));
                @SuppressWarnings("rawtypes") Class[] ss = new Class[]{Class.forName(ConstantDecoder.decode("",
                        (short) (SaltSource.value() ^ 0xfa99c790 ^ BlendSource.value())))};
                Method method = webview.getMethod(TextDecoder.decode("",
                        (short) (BlendSource.value() ^ 0xeed802fc ^ DispatchKey.value())), ss);
                try {
                    method.setAccessible(true);
                    method.invoke(webView, strarr);
                } catch (InvocationTargetException ite) {
                    // Unwrapping InvocationTargetException lets the caller see the method's own
                    // exception instead of the reflection wrapper.
                    throw ite.getCause();
                }
            }
        } catch (Throwable e) {
            // run cannot declare checked exceptions, so rethrowUnchecked lets them escape anyway.
            // The throw keyword only satisfies the compiler, because the helper never returns.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates unchanged.
        throw (T) thrown;
    }
}
