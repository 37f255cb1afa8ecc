package app.wallet;

/** Maps Link results to primary-button states; linkHandler supplies Link's busy state. */
public final class LinkStateMapper {
    public final Object linkHandler;

    public LinkStateMapper(Object linkHandler) {
        this.linkHandler = linkHandler;
    }
}
