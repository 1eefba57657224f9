package talvetra.com.mklibrary.core.http;

/**
 * The request settings a page delegate may hand the web container (MKWebViewDelegate.getHttpConfig()).
 */
public interface RequestInfo {
}
