package pl.aprilapps.easyphotopicker;

/** Stand-in for EasyImage 3.x pl.aprilapps.easyphotopicker.ChooserType: which sources the chooser offers. */
public enum ChooserType {
    CAMERA_AND_GALLERY,
    CAMERA_AND_DOCUMENTS
}
