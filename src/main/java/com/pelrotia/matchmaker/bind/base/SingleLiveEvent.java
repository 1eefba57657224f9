/*
 * Wraps MutableLiveData so that a value set once reaches an observer once. setValue raises a
 * shared pending flag. Every observer passed to observe is wrapped, and the wrapper forwards a
 * change only if it can atomically clear that flag. Deliveries that LiveData repeats by itself,
 * such as the last value handed to an observer that starts or restarts later, find the flag
 * already cleared and are dropped. clear() reuses the same path with a null value. Each method
 * first lets PatchProxy handle the call and returns early if it does.
 */
package com.pelrotia.matchmaker.bind.base;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * LiveData that hands each value set on it to observers only once.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private static final String TAG = "SingleLiveEvent";
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One flag per event instance, shared by every wrapped observer; true means a value was set
     * and not yet handed on. Because it is shared, when several observers are registered only the
     * first one called after a setValue receives the value, and the rest are skipped.
     */
    private final AtomicBoolean pending;

    public SingleLiveEvent() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        this.pending = new AtomicBoolean(false);
        $jacocoInit[1] = true;
    }

    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        if (PatchProxy.proxy(new Object[]{owner, observer}, this, changeQuickRedirect, false, 3859, new Class[]{LifecycleOwner.class, Observer.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (!hasActiveObservers()) {
            $jacocoInit[2] = true;
        } else {
            $jacocoInit[3] = true;
            $jacocoInit[4] = true;
        }
        // The wrapper, not the caller's observer, is what LiveData registers, so LiveData tracks
        // this anonymous object as the observer.
        super.observe(owner, new Observer<T>() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onChanged(@Nullable T t) {
                if (PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 3864, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // Only the first delivery after a setValue reaches the observer
                if (SingleLiveEvent.accessPending(SingleLiveEvent.this).compareAndSet(true, false)) {
                    $jacocoInit[2] = true;
                    // Trace: setValue("a") sets pending to true, and this wrapper's compareAndSet
                    // turns it false and forwards "a". When the activity is recreated, LiveData
                    // hands "a" to the new wrapper, compareAndSet finds false, and the value is
                    // skipped.
                    observer.onChanged(t);
                    $jacocoInit[3] = true;
                } else {
                    $jacocoInit[1] = true;
                }
                $jacocoInit[4] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3865, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                // Asks for 5 probes, matching the indices 0 to 4 marked in this wrapper.
                boolean[] probes = Offline.getProbes(-628455273340883754L, "com/pelrotia/matchmaker/bind/base/SingleLiveEvent$1", 5);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[5] = true;
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        if (PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 3860, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The flag must be raised before super.setValue, because that call dispatches
        // synchronously to active observers, whose wrappers test the flag during the call.
        this.pending.set(true);
        $jacocoInit[6] = true;
        super.setValue(t);
        $jacocoInit[7] = true;
    }

    @MainThread
    public void clear() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3861, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Goes through the overridden setValue, so pending is raised and null is delivered once;
        // observers must accept a null value.
        setValue(null);
        $jacocoInit[8] = true;
    }

    /**
     * Static accessor the anonymous wrapper uses to reach the private field. It returns the
     * field's own AtomicBoolean, so the wrapper's compareAndSet changes the same flag that
     * setValue raises.
     */
    static AtomicBoolean accessPending(SingleLiveEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, null, changeQuickRedirect, true, 3862, new Class[]{SingleLiveEvent.class}, AtomicBoolean.class);
        if (result.isSupported) {
            return (AtomicBoolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        AtomicBoolean atomicBoolean = event.pending;
        $jacocoInit[9] = true;
        return atomicBoolean;
    }

    // Lazily fetches the coverage probe array of this class
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3863, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        // After the first call the array is cached in the static field, so the methods of this
        // class share the same 10 probes, indices 0 to 9.
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-5310284663187435387L, "com/pelrotia/matchmaker/bind/base/SingleLiveEvent", 10);
        $jacocoData = probes;
        return probes;
    }
}
