// Stand-in for the config library's update listener.
package Q7;

public interface g_2 {
    void b(b8.i_2 value);
}
