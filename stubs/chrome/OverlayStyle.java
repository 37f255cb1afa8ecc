// Stand-in for Flutter's SystemChromeStyle: the bar colours, icon brightness, navigation-bar divider and contrast flags the platform channel applies (null leaves a part as is).
package chrome;

public final class OverlayStyle {
    public final Integer statusBarColor;
    public final Boolean darkStatusIcons;
    public final Integer navigationBarColor;
    public final Boolean darkNavigationIcons;
    public final Integer navigationBarDividerColor;
    public final Boolean statusBarContrastEnforced;
    public final Boolean navigationBarContrastEnforced;

    public OverlayStyle(Integer statusBarColor, Boolean darkStatusIcons, Integer navigationBarColor, Boolean darkNavigationIcons,
                        Integer navigationBarDividerColor, Boolean statusBarContrastEnforced, Boolean navigationBarContrastEnforced) {
        this.statusBarColor = statusBarColor;
        this.darkStatusIcons = darkStatusIcons;
        this.navigationBarColor = navigationBarColor;
        this.darkNavigationIcons = darkNavigationIcons;
        this.navigationBarDividerColor = navigationBarDividerColor;
        this.statusBarContrastEnforced = statusBarContrastEnforced;
        this.navigationBarContrastEnforced = navigationBarContrastEnforced;
    }
}
