package pl.aprilapps.easyphotopicker;

/** Stand-in for EasyImage 3.x pl.aprilapps.easyphotopicker.MediaSource: where picked media came from. */
public enum MediaSource {
    GALLERY,
    DOCUMENTS,
    CAMERA_IMAGE,
    CAMERA_VIDEO,
    CHOOSER
}
