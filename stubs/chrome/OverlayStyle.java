// Stand-in for Flutter's SystemChromeStyle: the bar colours and icon brightness the platform channel applies (null leaves a part as is).
package chrome;

public final class OverlayStyle {
    public final Integer statusBarColor;
    public final Boolean darkStatusIcons;
    public final Integer navigationBarColor;

    public OverlayStyle(Integer statusBarColor, Boolean darkStatusIcons, Integer navigationBarColor) {
        this.statusBarColor = statusBarColor;
        this.darkStatusIcons = darkStatusIcons;
        this.navigationBarColor = navigationBarColor;
    }
}
