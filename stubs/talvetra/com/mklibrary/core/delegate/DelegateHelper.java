// Stand-in for the web container library's DelegateHelper (outside package, not served): the
// extra hooks a page delegate may hand the container; nothing of it is called beyond the type.
package talvetra.com.mklibrary.core.delegate;

public interface DelegateHelper {
}
