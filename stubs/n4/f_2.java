// Stand-in for AndroidX lifecycle CreationExtras (n4.f_2).
package n4;

public abstract class f_2 {
}
