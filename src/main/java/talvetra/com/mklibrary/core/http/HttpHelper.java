package talvetra.com.mklibrary.core.http;

/**
 * The HTTP client a page delegate may hand the web container in place of its own; the container
 * asks for it through MKWebViewDelegate.getHttpHelper().
 */
public interface HttpHelper {
}
