package brush;

public class BrushController {
}
