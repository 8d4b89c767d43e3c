// Stand-in for the measurement library's event interceptor type.
package x4;

public interface x0_2 {
}
