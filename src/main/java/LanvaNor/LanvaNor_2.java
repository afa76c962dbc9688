package LanvaNor;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class LanvaNor_2 {	
	
	public String escalarImagen(String archivoOrigen, String direccionDestino, String nombreArchivo, int pixelVertical, int pixelHorizontal) {
        boolean resultado = false;
        JFrame v = new JFrame();
        ImageIcon i = new ImageIcon(archivoOrigen);
        // A width of pixelHorizontal with height -1 keeps the aspect ratio, so an 800x600 source
        // at 400 becomes 400x300.
        Image image = i.getImage().getScaledInstance(pixelHorizontal,-1, Image.SCALE_REPLICATE);
        JLabel label = new JLabel();
        label.setIcon( new ImageIcon( image ) );                                                     
        v.getContentPane().add(label);
        v.pack();
        // After pack the label takes the icon's size. If that is still too tall, the image is
        // scaled again to pixelVertical with its width kept in proportion.
        if ((label.getHeight() > pixelVertical) || (label.getWidth() > pixelHorizontal)){
            v.remove(label);
            image = i.getImage().getScaledInstance(-1, pixelVertical, Image.SCALE_REPLICATE);
            label.setIcon( new ImageIcon( image ) );
            v.getContentPane().add(label);
            v.pack();
        }
        String direccionResultante = null;
        File f = null;
        // Si la carpeta de destino no existe, creamos una.
        if (direccionDestino != null){
            f = new File(direccionDestino);
            f.mkdirs();
        }
        // Guardamos el nombre del archivo con el que se guardará la imagen, ya sea por defecto o con el que el usuario eligio.
        if (direccionDestino==null){
            f = new File(obtenerDireccion() + nombreArchivo);
        }else{
            // The last four characters are taken as the extension, for example "foto.png". With
            // two matching files already in the folder, the name becomes "foto2.png". The folder
            // path is joined as given, so it needs a trailing separator.
            f = new File(direccionDestino + nombreArchivo.substring(0, nombreArchivo.length()-4) + obtenerCantidadArchivos(direccionDestino,nombreArchivo.substring(nombreArchivo.length()-4, nombreArchivo.length()))+ nombreArchivo.substring(nombreArchivo.length()-4));
            direccionResultante = f.getPath();
        }
        // Pintar el componente label en una imagen.
        int w = label.getIcon().getIconWidth();
        int h = label.getIcon().getIconHeight();
        BufferedImage imagen2 = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g2d = imagen2.createGraphics();
        label.paint( g2d );
        g2d.dispose();
        v.dispose();
        RenderedImage rendImage = imagen2;
        // Guardamos la imagen en la direccion especificada en el paso anterior.
        try{ 
            // The file is always encoded as PNG, whatever extension the name carries.
            ImageIO.write(rendImage, "png", f);
            resultado = true;
        }catch ( Exception ex ){
            System.out.println( ex );
            resultado = false;
            direccionResultante = null;
        }
        // This is null when no destination folder was given.
        // It is also null when the image could not be saved.
        return direccionResultante; 
    }
    
    public String obtenerDireccion() {
        String direccion = null;
        String[] cjto = System.getProperty("java.class.path").split(File.pathSeparator);
        System.err.println("Classpath size: " + cjto.length);
        for (int g=0;g<cjto.length;g++){
            direccion = cjto[g];
        }
            // The last classpath entry is used, as an absolute file URL (a folder's ends with "/"), with its "file:" prefix removed.
            direccion = new File(direccion).toURI().toString().substring(5);
        return (direccion.replaceAll("%20", " "));
    }
    
    private int obtenerCantidadArchivos(String path, String extension){
        //Establecemos la carpeta donde se guardará la imagen escalada.
        File fichero = new File(path);
        //Obtenemos la lista de archivos que contiene el filtro.
        String[] listaArchivos = fichero.list(new Filtro(extension));
        return listaArchivos.length;
    }
}
