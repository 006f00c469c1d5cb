import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

/**
 * Plain placeholders for buttons that have no word of their own: a solid square, its colour taken
 * from the word (so each word has its own and every run gives the same file), with the word in white
 * DejaVu Sans Bold. Usage: java tools/WordIcon.java src/main/res Save Close ... writes
 * drawable/word_save.png, drawable/word_close.png, ...
 */
public class WordIcon {
    public static void main(String[] args) throws Exception {
        Font bold = Font.createFont(Font.TRUETYPE_FONT, new File("/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf"));
        for (int i = 1; i < args.length; i++) {
            String word = args[i];
            int size = 96;
            BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.getHSBColor((word.hashCode() & 0xffff) / 65536f, 0.65f, 0.6f));
            g.fillRect(0, 0, size, size);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            float points = 24f;
            g.setFont(bold.deriveFont(points));
            while (g.getFontMetrics().stringWidth(word) > size - 8) {
                g.setFont(bold.deriveFont(points -= 1f));
            }
            FontMetrics metrics = g.getFontMetrics();
            g.setColor(Color.WHITE);
            g.drawString(word, (size - metrics.stringWidth(word)) / 2, (size - metrics.getHeight()) / 2 + metrics.getAscent());
            String name = "word_" + word.toLowerCase().replaceAll("[^a-z0-9]+", "_");
            ImageIO.write(image, "png", new File(args[0], "drawable/" + name + ".png"));
        }
    }
}
