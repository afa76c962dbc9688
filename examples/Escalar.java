// Ejemplo: escala una imagen con LanvaNor_2 e imprime lo que devuelve.
// Uso: java -cp target/classes examples/Escalar.java origen carpeta|- nombre pixelVertical pixelHorizontal
import LanvaNor.LanvaNor_2;

public class Escalar {
	
	public static void main(String[] args) {
        String destino = args[1].equals("-") ? null : args[1];
        System.out.println(new LanvaNor_2().escalarImagen(args[0], destino, args[2], Integer.parseInt(args[3]), Integer.parseInt(args[4])));
    }
}
