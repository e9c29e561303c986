package pl.aprilapps.easyphotopicker;

/**
 * Stand-in for EasyImage 3.x pl.aprilapps.easyphotopicker.DefaultCallback: what EasyImage.handleActivityResult
 * reports. Only the picked files must be handled; errors and cancels are ignored unless overridden.
 */
public abstract class DefaultCallback {
    public abstract void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

    public void onImagePickerError(Throwable error, MediaSource source) {
    }

    public void onCanceled(MediaSource source) {
    }
}
