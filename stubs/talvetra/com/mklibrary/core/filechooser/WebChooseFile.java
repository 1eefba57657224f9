// Stand-in for the web container library's full file chooser contract (outside package, not
// served): IWebChooseFile, which the container's helper drives, plus the page's accepted types,
// the pending-callback check and the permission answers.
package talvetra.com.mklibrary.core.filechooser;

import talvetra.com.mklibrary.core.base.IWebChooseFile;

public interface WebChooseFile extends IWebChooseFile {

    /** Gives the accept types of the page's file input (such as "image/*" or "video/*"). */
    interface AcceptTypeProvider {
        String[] getAcceptTypes();
    }

    void setAcceptTypeProvider(AcceptTypeProvider provider);

    boolean hasPendingCallback();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
