// Stand-in for androidx.activity.result.ActivityResultLauncher (androidx.activity 1.2+; the served set pins
// androidx.activity 1.1.0, which has no such class). The served PictureSelector (v2.7.3-rc10) overloads
// PictureSelectionModel.forResult(...) with this type, so javac needs the class to resolve the project's
// forResult(int) calls. Nothing in the project makes or calls a launcher; this only has to exist.
// Remove it if androidx.activity 1.2+ is ever put on the class path.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    /** Starts the request for the input. */
    public abstract void launch(I input);

    /** Releases the launcher. */
    public abstract void unregister();
}
