package grid;

public class GridItem {
}
