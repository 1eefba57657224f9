// Stand-in for the web container library's FdtHandler (outside package, not served): the debug
// tool's message handler a page delegate may hand the container; nothing of it is called beyond
// the type.
package talvetra.com.mklibrary.core.fdt.handler;

public interface FdtHandler {
}
