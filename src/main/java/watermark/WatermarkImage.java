package watermark;

/** An image watermark (its list is kept, never filled). */
public class WatermarkImage {
}
