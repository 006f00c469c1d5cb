// Stand-in for a Firebase internal callback interface that the merged callback also declares;
// no member of it is called.
package app.util;

public interface Action {
}
