// Stand-in for the web container library's JsBridge (outside package, not served): a page delegate
// may hand the container its own bridge; nothing of it is called beyond the type.
package talvetra.com.mklibrary.bridge;

public interface JsBridge {
}
