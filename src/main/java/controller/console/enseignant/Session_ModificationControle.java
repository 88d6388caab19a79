package controller.console.enseignant;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.InputMismatchException;
import java.util.Scanner;

import model.Enseignant;
import model.Module;
import model.Promotion;
import model.QCM;
import model.Session;
import model.list.HandlerModules;
import model.list.HandlerPromotions;
import model.list.HandlerSessions;

import view.console.enseignant.Session_Modification;

/**
 * Edits one of the connected teacher's sessions field by field. Changes go straight to the Session
 * object, and updateDatabase only shows a message.
 */
public class Session_ModificationControle {
	
	private Scanner sc;
	
	private final DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
	
	private Session session;
	
	private ArrayList<Promotion> lProm;
	private ArrayList<Module> lMod;
	private ArrayList<QCM> lQCM;
	
	private ArrayList<Session> lSess;
	
	
	
	
	public Session_ModificationControle(ArrayList<Session> lSess, ArrayList<Promotion> lProm, ArrayList<Module> lMod, ArrayList<QCM> lQCM, Enseignant e_connected) {
		this.lProm = lProm;
		this.lMod = lMod;
		this.lQCM = lQCM;
		// The numbers the user types index this filtered list, not the full list of sessions.
		this.lSess = HandlerSessions.getOwn(e_connected, lSess);
		this.sc = new Scanner(System.in); // Ouverture du scanner
		
		Session_Modification.trigger();
		Session_Modification.showSessions(this.lSess);
		this.askSession();
	}
	
	
	
	/**
	 * Reads session numbers until 0 is entered. After each edit it loops back without showing the
	 * list again.
	 */
	private void askSession() {
		boolean done = false;
		while (!done) {
			String str_input = this.sc.nextLine(); // Entrée utilisateur
			try {
				int input = Integer.parseInt(str_input); // Conversion String --> int
				// 0 is the cancel value, so the valid range starts at 0 rather than 1.
				if (input >= 0 && input <= this.lSess.size()) {
					// Plage de valeur valide
					if (input == 0) {
						// valeur annuler
						done = true;
					} else {
						// valeur de session
						this.session = this.lSess.get(input-1);
						this.askField();
					}
				} else {
					Session_Modification.fail(0, this.lSess.size());
				}
			} catch (NumberFormatException e) {
				Session_Modification.fail(0, this.lSess.size()); // entrée incorrecte
			}
		}
	}
	
	
	private void askField() {
		boolean done = false;
		while (!done) {
			Session_Modification.askField(this.session);
			try {
				// nextInt leaves the line end unread, so the nextLine below clears it before the
				// ask methods read whole lines.
				int input = this.sc.nextInt();
				this.sc.nextLine();
				
				if (input >= 0 && input <= 6) {
					
					if (input == 0) {
						done = true;
					} else if (input == 1) {
						this.askDateDebut();
					} else if (input == 2) {
						this.askDateFin();
					} else if (input == 3) {
						this.askRepetition();
					} else if (input == 4) {
						this.askPromotion();
					} else if (input == 5) {
						this.askModule();
					} else {
						// Only 6 reaches here, given the 0 to 6 check above.
						this.askQCM();
					}
					
				} else {
					Session_Modification.fail(0, 6);
				}
				
			} catch (InputMismatchException e) {
				// nextInt does not consume a token it rejects. Without this line the same token
				// would fail on every pass.
				this.sc.nextLine(); // Consommer l'entrée non numérique
				Session_Modification.fail(0, 6);
			}
		}
	}
	
	
	
	/**
	 * <b>Demander la date de début de la session</b><br /><br />
	 * <code>dateDebut</code> est rempli avec une date d'une session tant que l'entrée est invalide (présentation format date classique).<br />
	 */
	private void askDateDebut() {
		// Only the date format is checked here; any other rule is left to setDateDebut.
		boolean done = false;
		while (!done) {
			try {
				Session_Modification.askDateDebut(); // Affichage prompt
				String input = this.sc.nextLine(); // Entrée de l'utilisateur
				Date dateDebut = this.dateFormat.parse(input); // Conversion String --> Date
				this.session.setDateDebut(dateDebut);
				
				done = true; // Date valide -> sortie de la boucle
			} catch (ParseException e) {
				Session_Modification.failDate(); // Affichage message erreur
			}
		}
	}
	
	/**
	 * <b>Demander la date de fin de la session</b><br /><br />
	 * <code>dateFin</code> est rempli avec une date d'une session tant que l'entrée est invalide (format date classique).<br />
	 */
	private void askDateFin() {
		boolean done = false;
		while (!done) {
			try {
				Session_Modification.askDateFin(); // Affichage prompt
				String input = this.sc.nextLine(); // Entrée utilisateur
				Date dateFin = this.dateFormat.parse(input); // Conversion String --> Date
				// Range checks are left to setDateFin, which throws Session.InvalidDate carrying
				// the date to report. The loop then asks again.
				this.session.setDateFin(dateFin);
				
				done = true; // Date valide -> sortie de la boucle
			} catch (ParseException e) {
				Session_Modification.failDate(); // Affichage message erreur
			} catch (Session.InvalidDate e) {
				Session_Modification.failDate(e.getDate(), true); // Affichage message erreur
			}
		}
	}
	
	/**
	 * <b>Demander la répétition de la session</b><br /><br />
	 * Le contrôle de saisi vérifie que l'entrée est un nombre valide supérieur à 0 (et inférieur à Integer.MAX_VALUE)
	 */
	private void askRepetition() {
		boolean done = false;
		while (!done) {
			try {
				Session_Modification.askRepetition(); // Affichage prompt
				String input = this.sc.nextLine(); // Récupération entrée utilisateur
				// As in creation, an empty line gives the default, 1.
				int repetition = input.equals("") ? 1 : Integer.parseInt(input); // Conversion String --> int
				if (repetition < 1) { // Vérification du nombre
					throw new NumberFormatException();
				}
				
				done = true; // Si le nombre est correcte -> sortie de la boucle
				this.session.setRepetition(repetition);
			} catch (NumberFormatException e) {
				Session_Modification.fail(1, Integer.MAX_VALUE); // Message d'erreur
			}
		}
	}
	
	/**
	 * <b>Demander la promotion de la session</b><br /><br />
	 * La promotion de la session est remplacée tant que l'entrée utilisateur n'est pas valide. Les valides entrées possibles sont 1 à <code>lProm.size()</code> ou le nom de la promotion.<br />
	 */
	private void askPromotion() {
		boolean done = false;
		while (!done) {
			Session_Modification.showPromotions(this.lProm);
			String str_input = this.sc.nextLine();
			try {
				// As in creation, numeric input is always a position, and only non-numeric text is
				// looked up by name.
				int input = Integer.parseInt(str_input);
				if (input >= 1 && input <= this.lProm.size()) {
					Promotion promotion = this.lProm.get(input-1);
					done = true;
					this.session.setPromotion(promotion);
				} else {
					Session_Modification.fail(1, this.lProm.size());
				}
			} catch (NumberFormatException e) {
				Promotion promotion = HandlerPromotions.getPromotion(str_input, this.lProm);
				if (promotion == null) {
					Session_Modification.failPromotion();
				} else {
					done = true;
					this.session.setPromotion(promotion);
				}
			}
		}
	}
	
	/**
	 * <b>Demander le module de la session</b><br /><br />
	 * Le module de la session est remplacé tant que l'entrée utilisateur n'est pas valide. Les valides entrées possibles sont 1 à <code>lMod.size()</code> ou le nom du module.<br />
	 */
	private void askModule() {
		boolean done = false;
		while (!done) {
			Session_Modification.showModules(this.lMod);
			String str_input = this.sc.nextLine();
			try {
				int input = Integer.parseInt(str_input);
				if (input >= 1 && input <= this.lMod.size()) {
					Module module = this.lMod.get(input-1);
					done = true;
					this.session.setModule(module);
				} else {
					Session_Modification.fail(1, this.lMod.size());
				}
			} catch (NumberFormatException e) {
				Module module = HandlerModules.getModule(str_input, this.lMod);
				if (module == null) {
					Session_Modification.failModule();
				} else {
					done = true;
					this.session.setModule(module);
				}
			}
		}
	}
	
	/**
	 * <b>Demander le QCM de la session</b><br /><br />
	 * Le QCM de la session est remplacé (via son num) tant que l'entrée n'est pas un nombre valide ou est trop grande.
	 */
	private void askQCM() {
		boolean done = false;
		while (!done) {
			Session_Modification.showQCM(this.lQCM); // Affichage de la liste de QCM
			String str_input = this.sc.nextLine(); // Récupération entrée utilisateur
			try {
				int input = Integer.parseInt(str_input); // Conversion String --> int
				// As in creation, QCMs are chosen only by position.
				if (input >= 1 && input <= this.lQCM.size()) { // Vérification que le nombre existe bien
					// Le nombre appartient [1; this.lQCM.size()] -> enregistrer le QCM
					QCM qcm = this.lQCM.get(input-1);
					done = true; // Sortir de la boucle
					this.session.setQcm(qcm);
				} else {
					// Le nombre est > a this.lQCM.size() ou < 1 -> afficher erreur
					Session_Modification.fail(1, this.lQCM.size());
				}
			} catch (NumberFormatException e) {
				// L'entrée n'est pas un nombre -> afficher erreur
				Session_Modification.fail(1, this.lQCM.size());
			}
		}
	}
	
	

	
	
	/**
	 * The edits were already applied to the Session objects, so this only shows the confirmation.
	 */
	public void updateDatabase() {
		Session_Modification.updateSession();
	}


	
}
