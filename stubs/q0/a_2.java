// Stand-in for Room's DatabaseConfiguration as its upgrade step reads it: the migration container
// (f), whether a migration is required (a) and whether a downgrade may drop the tables (b).
package q0;

public class a_2 {
    public Object f;
    public boolean a = true;
    public boolean b;
}
