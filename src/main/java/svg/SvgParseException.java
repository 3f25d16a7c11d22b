package svg;

/** The text is not an SVG document this renderer can read. */
public class SvgParseException extends Exception {
    /**
     * The parser, number or format error is kept as the cause.
     */
    public SvgParseException(Throwable cause) {
        super(cause);
    }
}
