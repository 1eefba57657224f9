// Stand-in for androidx.databinding:databinding-runtime (not served): holds a ViewStub of a
// binding and binds the layout it inflates.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private ViewStub viewStub;
    private ViewDataBinding viewDataBinding;
    private View root;
    private ViewStub.OnInflateListener proxyListener;
    private ViewDataBinding containingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        this.viewStub = viewStub;
        viewStub.setOnInflateListener((stub, inflated) -> {
            root = inflated;
            // Unlike databinding's own proxy, this never calls invalidateAll and
            // forceExecuteBindings on the containing binding afterwards, so the inflated layout
            // gets no values at once.
            viewDataBinding = DataBindingUtil.bind(containingBinding == null ? null : containingBinding.mBindingComponent,
                    inflated, stub.getLayoutResource());
            ViewStubProxy.this.viewStub = null;
            if (proxyListener != null) {
                proxyListener.onInflate(stub, inflated);
                proxyListener = null;
            }
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        this.containingBinding = containingBinding;
    }

    public boolean isInflated() {
        return root != null;
    }

    public View getRoot() {
        return root;
    }

    public ViewDataBinding getBinding() {
        return viewDataBinding;
    }

    public ViewStub getViewStub() {
        return viewStub;
    }

    public void setOnInflateListener(ViewStub.OnInflateListener listener) {
        if (viewStub != null) {
            proxyListener = listener;
        }
    }
}
