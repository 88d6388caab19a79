package controller.console.administrateur;

import controller.Database;

import java.util.InputMismatchException;
import java.util.Scanner;

import model.list.HandlerUtilisateurs;

import view.console.administrateur.Utilisateur_Gestion;

/**
 * Main controleur pour tout ce qui possede la gestion d'une Utilisateur.
 *
 */
public class Utilisateur_GestionControle {
	
	/**
	 * This is the "shortcut" for accessing the handler class of Utilisateur
	 * 
	 * @see #updateDatabase(Database)
	 */
	private HandlerUtilisateurs hUtil;
	
	/** The sc. */
	private Scanner sc;
	
	/**
	 * Holder of the variable used for the switch case later.
	 */
	private int input;
	
	/**
	 * Constructs a brand new Controleur.
	 * Cette classe s'occupe de la méthode main qui va s'occuper
	 * de toutes les actions et interactions
	 * Il contient notamment :
	 * <ul>
	 * <li>des handlers qui serviront à stocker des backups des listes de la database</li>
	 * <li>un système d'exceptions et de traitements des entrées de l'utilisateur</li>
	 * <li>etc...</li>
	 * </ul>
	 * 
	 *
	 * @param d the database
	 */
	public Utilisateur_GestionControle(Database d){
		this.hUtil = d.getUtilisateurs();
		//déclaration des variables locales
		boolean done = false;

		//main
		this.sc = new Scanner(System.in);
		while(!done) {
			//trigger et get de l'input
			try {
				Utilisateur_Gestion.trigger();
				this.askInput();
			}catch(InputMismatchException e) {
				sc.nextLine();
				Utilisateur_Gestion.fail();
				// continue skips the dispatch below; without it the previous value of input would
				// run its action again.
				continue;
			}

			//switch case
			if(this.input==0) {
				done = true;
			}else if(this.input==1) {
				// A created user goes into the handler through addToDatabase; modification and
				// deletion work directly on hUtil.getListe().
				Utilisateur_CreationControle ucc = new Utilisateur_CreationControle(d.getListeModules());
				ucc.addToDatabase(hUtil);
			}else if(this.input==2) {
				Utilisateur_ModificationControle umc = new Utilisateur_ModificationControle(hUtil.getListe(),d.getListeModules());
				umc.updateDatabase();
			}else {
				// askInput limits input to 0..3, so this branch is always 3, deletion.
				Utilisateur_SuppressionControle usc = new Utilisateur_SuppressionControle(hUtil.getListe());
				usc.updateDatabase();
			}
		}

	}
	
	/**
	 * Controls the input of the input according to the number allowed.
	 */
	private void askInput() throws InputMismatchException{
		this.input = sc.nextInt();
		
		if(input<0 || input>3) {
			throw new InputMismatchException();
		}
		sc.nextLine();
	}
	
	/**
	 * Update database.
	 * 
	 * @param d the database
	 */
	public void updateDatabase(Database d){
		// The handler's lists are written first, then the files of d that name users by login,
		// then the view reports the update.
		this.hUtil.updateDatabase();
		d.getPromotions().updateDatabase();
		d.getQcms().updateDatabase();
		d.getSessions().updateDatabase();
		d.getRendus().updateDatabase();
		Utilisateur_Gestion.updateDatabase();

	}
}
