package controller.console.enseignant;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Scanner;

import model.Enseignant;
import model.Module;
import model.Promotion;
import model.QCM;
import model.Session;
import model.list.HandlerModules;
import model.list.HandlerPromotions;
import model.list.HandlerSessions;

import view.console.enseignant.Session_Creation;

/**
 * Console dialog that collects every field of a new session inside the constructor. addToDatabase
 * builds the Session from those fields, so call it only after construction.
 */
public class Session_CreationControle {
	
	
	/**
	 * Carries the limit the end date failed against, either today or the start date, so the error
	 * message can show it.
	 */
	private class InvalidDate extends Exception {
		private static final long serialVersionUID = 1L;
		
		private Date date;
		
		public InvalidDate(Date d) {
			this.date = d;
		}
		
		public Date getDate() {
			return this.date;
		}
		
	}
	
	
	/**
	 * Signals an empty repetition entry. The handler turns it into the default of 1.
	 */
	private class DefaultInput extends Exception {
		private static final long serialVersionUID = 1L;
	}
	
	
	
	private Scanner sc;
	
	private final DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
	private Date dateDebut, dateFin;
	
	private int repetition;
	
	private Enseignant createur;
	private Promotion promotion;
	private Module module;
	private QCM qcm;
	
	private ArrayList<Promotion> lProm;
	private ArrayList<Module> lMod;
	private ArrayList<QCM> lQCM;
	
	
	
	
	public Session_CreationControle(ArrayList<Promotion> lProm, ArrayList<Module> lMod, ArrayList<QCM> lQCM, Enseignant e_connected) {
		this.createur = e_connected;
		this.lProm = lProm;
		this.lMod = lMod;
		this.lQCM = lQCM;
		// Left open because closing a Scanner also closes System.in, which the later dialogs still
		// read.
		this.sc = new Scanner(System.in); // Ouverture du scanner
		
		Session_Creation.trigger();
		
		// ***
		// Demander les attributs de la session
		// ***
		this.askDateDebut();
		// Must come after askDateDebut, because the end date is checked against dateDebut.
		this.askDateFin();
		this.askRepetition();
		this.askPromotion();
		this.askModule();
		this.askQCM();
	}
	
	
	
	
	/**
	 * <b>Demander la date de début de la session</b><br /><br />
	 * <code>dateDebut</code> est rempli avec une date d'une session tant que l'entrée est invalide (présentation format date classique).<br />
	 */
	private void askDateDebut() {
		boolean done = false;
		while (!done) {
			try {
				Session_Creation.askDateDebut(); // Affichage prompt
				String input = this.sc.nextLine(); // Entrée de l'utilisateur
				this.dateDebut = this.dateFormat.parse(input); // Conversion String --> Date
				
				done = true; // Date valide -> sortie de la boucle
			} catch (ParseException e) {
				Session_Creation.failDate(); // Affichage message erreur
			}
		}
	}
	
	/**
	 * <b>Demander la date de fin de la session</b><br /><br />
	 * <code>dateFin</code> est rempli avec une date d'une session tant que l'entrée est invalide (format date classique).<br />
	 * Une entrée est invalide si la date de fin est avant aujourd'hui ou avant la date du début de la session.<br />
	 */
	private void askDateFin() {
		boolean done = false;
		while (!done) {
			// Taken on each attempt and includes the current time, while parsed dates fall at
			// midnight. Entering today's date is therefore rejected as already past.
			Date today = new Date();
			try {
				Session_Creation.askDateFin(); // Affichage prompt
				String input = this.sc.nextLine(); // Entrée utilisateur
				this.dateFin = this.dateFormat.parse(input); // Conversion String --> Date
				// Both checks are strict, so an end date equal to the start date passes the second
				// one.
				if (this.dateFin.before(today)) {
					throw new InvalidDate(today);
				}
				
				if (this.dateFin.before(this.dateDebut)) {
					throw new InvalidDate(this.dateDebut);
				}
				
				done = true; // Date valide -> sortie de la boucle
			} catch (ParseException e) {
				Session_Creation.failDate(); // Affichage message erreur
			} catch (InvalidDate e) {
				Session_Creation.failDate(e.getDate(), true); // Affichage message erreur
			}
		}
	}
	
	/**
	 * <b>Demander la répétition de la session</b><br /><br />
	 * Le contrôle de saisi vérifie que l'entrée est un nombre valide supérieur à 0 (et inférieur à Integer.MAX_VALUE). Une entrée vide donne une répétition de 1.
	 */
	private void askRepetition() {
		boolean done = false;
		while (!done) {
			try {
				Session_Creation.askRepetition(); // Affichage prompt
				String input = this.sc.nextLine(); // Récupération entrée utilisateur
				// Only an exactly empty line means the default. A line of spaces fails parseInt
				// and shows the range error.
				if (input.equals("")) { // Si entrée par défaut -> répétition à 1
					throw new DefaultInput();
				}
				// Values above Integer.MAX_VALUE also throw NumberFormatException, so the accepted
				// range is 1 to Integer.MAX_VALUE.
				this.repetition = Integer.parseInt(input); // Conversion String --> int
				if (this.repetition < 1) { // Vérification du nombre
					// Rethrown so that zero and negative numbers get the same range message as
					// non-numbers.
					throw new NumberFormatException();
				}
				
				done = true; // Si le nombre est correcte -> sortie de la boucle
			} catch (NumberFormatException e) {
				Session_Creation.fail(1, Integer.MAX_VALUE); // Message d'erreur
			} catch (DefaultInput e) {
				this.repetition = 1;
				done = true;
			}
		}
	}
	
	/**
	 * <b>Demander la promotion de la session</b><br /><br />
	 * <code>promotion</code> est rempli avec une promotion tant que l'entrée utilisateur n'est pas valide. Les valides entrées possibles sont 1 à <code>lProm.size()</code> ou le nom de la promotion.<br />
	 */
	private void askPromotion() {
		boolean done = false;
		while (!done) {
			Session_Creation.showPromotions(this.lProm);
			String str_input = this.sc.nextLine();
			try {
				// Any numeric entry is taken as a list position, never as a name, so the name
				// lookup only runs for non-numeric text. With an empty list no number is accepted.
				int input = Integer.parseInt(str_input);
				if (input >= 1 && input <= this.lProm.size()) {
					this.promotion = this.lProm.get(input-1);
					done = true;
				} else {
					Session_Creation.fail(1, this.lProm.size());
				}
			} catch (NumberFormatException e) {
				this.promotion = HandlerPromotions.getPromotion(str_input, this.lProm);
				if (this.promotion == null) {
					Session_Creation.failPromotion();
				} else {
					done = true;
				}
			}
		}
	}
	
	/**
	 * <b>Demander le module de la session</b><br /><br />
	 * <code>module</code> est rempli avec un module tant que l'entrée utilisateur n'est pas valide. Les valides entrées possibles sont 1 à <code>lMod.size()</code> ou le nom du module.<br />
	 */
	private void askModule() {
		boolean done = false;
		while (!done) {
			Session_Creation.showModules(this.lMod);
			String str_input = this.sc.nextLine();
			try {
				int input = Integer.parseInt(str_input);
				if (input >= 1 && input <= this.lMod.size()) {
					this.module = this.lMod.get(input-1);
					done = true;
				} else {
					Session_Creation.fail(1, this.lMod.size());
				}
			} catch (NumberFormatException e) {
				this.module = HandlerModules.getModule(str_input, this.lMod);
				if (this.module == null) {
					Session_Creation.failModule();
				} else {
					done = true;
				}
			}
		}
	}
	
	/**
	 * <b>Demander le QCM de la session</b><br /><br />
	 * <code>qcm</code> est rempli avec un QCM (via son num) tant que l'entrée n'est pas un nombre valide ou est trop grande.
	 */
	private void askQCM() {
		boolean done = false;
		while (!done) {
			Session_Creation.showQCM(this.lQCM); // Affichage de la liste de QCM
			String str_input = this.sc.nextLine(); // Récupération entrée utilisateur
			try {
				int input = Integer.parseInt(str_input); // Conversion String --> int
				// Unlike promotion and module, a QCM can only be picked by its position, not by
				// name.
				if (input >= 1 && input <= this.lQCM.size()) { // Vérification que le nombre existe bien
					// Le nombre appartient [1; this.lQCM.size()] -> enregistrer le QCM
					this.qcm = this.lQCM.get(input-1);
					done = true; // Sortir de la boucle
				} else {
					// Le nombre est > a this.lQCM.size() ou < 1 -> afficher erreur
					Session_Creation.fail(1, this.lQCM.size());
				}
			} catch (NumberFormatException e) {
				// L'entrée n'est pas un nombre -> afficher erreur
				Session_Creation.fail(1, this.lQCM.size());
			}
		}
	}
	
	
	
	public void addToDatabase(HandlerSessions hSess) {
		// The session is only appended to the list held by hSess; nothing here calls
		// hSess.updateDatabase.
		Session s = new Session(this.dateDebut, this.dateFin, this.repetition, this.createur, this.promotion, this.module, this.qcm);
		hSess.getListe().add(s);
		Session_Creation.addSession(s);
	}
	
	
	
}
