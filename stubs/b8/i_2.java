// Stand-in for the config library's update value.
package b8;

public final class i_2 {
}
