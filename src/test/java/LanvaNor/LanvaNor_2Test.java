/*
 * Tests that LanvaNor_2.escalarImagen writes a scaled PNG and returns its path. Each test builds a
 * red-left, blue-right source image in a JUnit temporary folder, scales it, and reads the output
 * back to check its size. The cases cover a destination folder that does not exist yet, names
 * numbered by the files already there, and a null folder, where the image goes to the class-path
 * folder and the call returns null.
 */
package LanvaNor;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LanvaNor_2Test {
	
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	
	// Imagen de prueba: mitad izquierda roja, mitad derecha azul.
	private String crearImagen(int ancho, int alto) throws Exception {
        BufferedImage imagen = new BufferedImage(ancho, alto, BufferedImage.TYPE_INT_RGB);
        for (int x=0;x<ancho;x++){
            for (int y=0;y<alto;y++){
                // Columns below ancho/2 are red, so an 800-wide image is red in columns 0 to 399.
                imagen.setRGB(x, y, x < ancho/2 ? 0xFF0000 : 0x0000FF);
            }
        }
        File f = tmp.newFile();
        ImageIO.write(imagen, "png", f);
        return f.getPath();
    }
	
	private BufferedImage leer(String direccion, int ancho, int alto) throws Exception {
        BufferedImage imagen = ImageIO.read(new File(direccion));
        assertEquals(ancho, imagen.getWidth());
        assertEquals(alto, imagen.getHeight());
        return imagen;
    }
	
	@Test
	public void escalaEnCarpetaNueva() throws Exception {
        String carpeta = new File(tmp.getRoot(), "nueva/sub").getPath();
        String src = crearImagen(800, 600);
        // 300 is the vertical limit and 400 the horizontal one, so 800x600 becomes 400x300 and
        // keeps its 4:3 ratio.
        String resultado = new LanvaNor_2().escalarImagen(src, carpeta + "/", "foto.png", 300, 400);
        assertEquals(carpeta + "/foto0.png", resultado);
        // No window may remain displayable after the call returns.
        for (Frame v : Frame.getFrames()){
            assertFalse(v.isDisplayable());
        }
        // Una subcarpeta que falta en el nombre: no se guarda y no hay ruta.
        assertNull(new LanvaNor_2().escalarImagen(src, carpeta + "/", "falta/foto.png", 300, 400));
        BufferedImage imagen = leer(resultado, 400, 300);
        // Masking with 0xFFFFFF drops the alpha byte, so only RGB is compared; column 10 lies in
        // the red half and column 390 in the blue half.
        assertEquals(0xFF0000, imagen.getRGB(10, 150) & 0xFFFFFF);
        assertEquals(0x0000FF, imagen.getRGB(390, 150) & 0xFFFFFF);
    }
	
	@Test
	public void numeraPorExtensionYAjustaAlAlto() throws Exception {
        File carpeta = tmp.newFolder("destino");
        new File(carpeta, "otra.png").createNewFile();
        new File(carpeta, "otra.jpg").createNewFile();
        // Only otra.png matches the .png extension, so the count is one and the name becomes
        // foto1.png. The 600x800 source is limited by the height of 300, giving a width of
        // 600*300/800 = 225.
        String resultado = new LanvaNor_2().escalarImagen(crearImagen(600, 800), carpeta.getPath() + "/", "foto.png", 300, 400);
        assertEquals(carpeta.getPath() + "/foto1.png", resultado);
        leer(resultado, 225, 300);
    }
	
	@Test
	public void sinCarpetaGuardaEnLaDelPrograma() throws Exception {
        File clases = tmp.newFolder("a b", "classes");
        String src = crearImagen(800, 600);
        String classpath = System.getProperty("java.class.path");
        // The class path points to a folder whose path contains a space, and finally restores it
        // so later tests see the real class path.
        System.setProperty("java.class.path", clases.getPath());
        try {
            assertNull(new LanvaNor_2().escalarImagen(src, null, "foto.png", 300, 400));
        } finally {
            System.setProperty("java.class.path", classpath);
        }
        leer(new File(clases, "foto.png").getPath(), 400, 300);
    }
}
