/*
 * Loads all data, asks the user to log in, then opens the console menu for the user's role:
 * administrator, teacher, or otherwise student. Each menu runs inside its constructor, so close is
 * called only after the user leaves it.
 */
import controller.Database;
import controller.console.ConnexionControle;
import controller.console.administrateur.MenuControle;

import model.Administrateur;
import model.Eleve;
import model.Enseignant;
import model.Utilisateur;

public class Main {

	public static void main(String[] args) {
		Database d = new Database();
		ConnexionControle cc = new ConnexionControle(d.getListeUtilisateurs());
		Utilisateur u = cc.getUtilisateur();
		// A null user means three failed logins, so the program ends without opening a menu.
		if(u != null) {
			if(u instanceof Administrateur) {
				MenuControle amc = new MenuControle(d);
				amc.close();
			}
			else if(u instanceof Enseignant) {
				controller.console.enseignant.MenuControle emc = new controller.console.enseignant.MenuControle(d, (Enseignant) u);
				emc.close();
			}
			else {
				controller.console.eleve.MenuControle elmc = new controller.console.eleve.MenuControle(d, (Eleve) u);
				elmc.close();
			}
		}
	}
}
