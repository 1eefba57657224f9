package app.database.sql;

import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.List;

public class StackTraceRecorder {

    /**
     * When false, recordStack and clearStack do nothing, and stacks already recorded stay.
     */
    public static boolean enabled = false;

    /**
     * Keyed by thread id, so each thread holds at most one stack.
     */
    private static LongSparseArray<StackTraceElement[]> stackTraces = new LongSparseArray<>();

    private static ErrorListener listener;


    /**
     * Returns a new list, so later records or clears do not change it.
     */
    public static synchronized List<StackTraceElement[]> getStackTraces(){
        List<StackTraceElement[]> traces = new ArrayList<>(stackTraces.size());
        for (int i = 0; i < stackTraces.size(); i++) {
            traces.add(stackTraces.valueAt(i));
        }
        return traces;
    }

    public static void reportException(Exception e){
        if(listener != null){
            listener.onException(e);
        }
    }



    /**
     * A Interface can be used by an object to listen on error
     */
    public interface ErrorListener{
        /**
         * Report exception
         * @param e exception instance
         */
        void onException(Exception e);

        /**
         * Report the previously recorded stack when the current thread
         * records a database reference a second time
         */
        void onErrorStack(StackTraceElement[] previousStack);

    }

    public static void setListener(ErrorListener l){
        listener = l;
    }


    /**
     * Record current thread database reference stack element
     */
    public static synchronized void recordStack(){
        if(!enabled){
            return;
        }
        Thread thread = Thread.currentThread();
        StackTraceElement[] stackTraceElements = thread.getStackTrace();
        // A second record before clearStack keeps the first stack and hands that earlier one to
        // the listener, still under the class lock.
        if(stackTraces.indexOfKey(thread.getId()) >= 0){
            if(listener != null){
                listener.onErrorStack(stackTraces.get(thread.getId()));
            }
        } else {
            stackTraces.put(thread.getId(), stackTraceElements);
        }
    }

    /**
     * Clear current thread reference record stack
     */
    public static synchronized void clearStack(){
        if(!enabled){
            return;
        }
        stackTraces.remove(Thread.currentThread().getId());
    }

}
