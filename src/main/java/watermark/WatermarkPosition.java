package watermark;

/** Where a watermark sits; rotation in degrees around the image centre. */
public class WatermarkPosition {
    /**
     * Degrees, clockwise on screen, as Canvas.rotate takes them.
     */
    public double rotation;
}
