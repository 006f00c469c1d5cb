// Stand-in for datatransport's internal Function interface (a cursor or database to a value).
package app.wrapper;

public interface RowMapper {
    Object apply(Object object);
}
