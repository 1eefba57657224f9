/*
 * Carries the settings for one share operation: context, model, data, task runner, callback,
 * listener, and the progress and silent flags. Values are gathered on the nested Builder and
 * copied once into the private constructor. The built object offers only getters, so its fields
 * cannot be reassigned after build. ShareService.createShareResult takes one of these objects.
 */
package app.share;

import android.content.Context;

import app.share.listener.ShareListener;
import app.sharing.core.task.TaskRunner;

import com.talvetra.android.router.share.model.ShareData;
import com.talvetra.android.router.share.model.ShareModel;

public class ShareDialog2 {
    private Context context;

    public Context getContext() {
        return context;
    }

    public WebShareCallback getCallback() {
        return callback;
    }

    public ShareModel getShareModel() {
        return shareModel;
    }

    public ShareData getShareData() {
        return shareData;
    }

    public TaskRunner getTaskRunner() {
        return taskRunner;
    }

    public ShareListener getListener() {
        return listener;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public boolean isSilent() {
        return silent;
    }

    private ShareModel shareModel;
    private TaskRunner taskRunner;
    private ShareData shareData;
    private boolean showProgress;
    private WebShareCallback callback;
    private boolean silent;
    private ShareListener listener;


    /**
     * Copies every Builder field once. build does no checks, so any field never set stays null, or
     * false for the two flags.
     */
    private ShareDialog2(Builder builder) {
        this.context = builder.context;
        this.shareModel = builder.shareModel;
        this.taskRunner = builder.taskRunner;
        this.showProgress = builder.showProgress;
        this.shareData = builder.shareData;
        this.silent = builder.silent;
        this.callback = builder.callback;
        this.listener = builder.listener;
    }


    /**
     * Each setter returns the same Builder so calls can be chained, and calling a setter twice
     * keeps the last value. Building twice from one Builder gives two objects that point to the
     * same model, data, runner and listeners.
     */
    public static final class Builder {
        private Context context;
        private ShareModel shareModel;
        private TaskRunner taskRunner;
        private ShareData shareData;
        private boolean showProgress;
        private WebShareCallback callback;
        private boolean silent;
        private ShareListener listener;

        /**
         * The context is the only value taken when the Builder is created; all the others come
         * from the setters.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public ShareDialog2 build() {
            return new ShareDialog2(this);
        }

        public Builder setShowProgress(boolean showProgress) {
            this.showProgress = showProgress;
            return this;
        }

        public Builder setCallback(WebShareCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setShareModel(ShareModel shareModel) {
            this.shareModel = shareModel;
            return this;
        }

        public Builder setShareData(ShareData shareData) {
            this.shareData = shareData;
            return this;
        }

        public Builder setTaskRunner(TaskRunner taskRunner) {
            this.taskRunner = taskRunner;
            return this;
        }

        public Builder setListener(ShareListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSilent(boolean silent) {
            this.silent = silent;
            return this;
        }
    }

}
