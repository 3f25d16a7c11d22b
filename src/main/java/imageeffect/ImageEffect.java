package imageeffect;

import transform.ImageTransformation;

/** The news pages' picture effect: the same rounded corners as ImageTransformation. */
public class ImageEffect extends ImageTransformation {
}
