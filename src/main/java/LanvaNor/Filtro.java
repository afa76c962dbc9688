package LanvaNor;

import java.io.File;
import java.io.FilenameFilter;

// Acepta los archivos cuyo nombre termina con la extension dada, por ejemplo ".png".
public class Filtro implements FilenameFilter {
	
	private String extension;
	
	public Filtro(String extension) {
        this.extension = extension;
    }
	
	public boolean accept(File carpeta, String nombre) {
        return nombre.endsWith(extension);
    }
}
