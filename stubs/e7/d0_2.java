// Stand-in for AndroidX NavHostController (e7.d0_2).
package e7;

public class d0_2 extends r_2 {
}
