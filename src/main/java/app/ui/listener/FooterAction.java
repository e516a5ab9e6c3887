package app.ui.listener;

/**
 * Click on a list footer's load-more (retry) button: the host loads the next page again.
 */
public interface FooterAction {
    void onLoadMoreClick();
}
