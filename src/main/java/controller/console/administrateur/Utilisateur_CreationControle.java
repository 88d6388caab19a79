package controller.console.administrateur;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.InputMismatchException;
import java.util.Scanner;

import model.Administrateur;
import model.Eleve;
import model.Enseignant;
import model.Module;
import model.Utilisateur;
import model.list.HandlerUtilisateurs;

import view.console.administrateur.Utilisateur_Creation;

/**
 * Classe contrôleur principale du module "Création d'un Utilisateur" Elle
 * s'occupe :
 * <ul>
 * <li>de la réception des entrées de l'utilisateur</li>
 * <li>du traitement de ces entrées sur les objets du modèle</li>
 * <li>d'envoyer l'affichage avec les données nouvellement modifiées à la classe
 * de vue associée à cette classe</li>
 * </ul>
 *
 * @see Utilisateur_Creation
 *
 */
public class Utilisateur_CreationControle {

	/** The sc. */
	private Scanner sc;

	/** The choice list. */
	private ArrayList<Module> choice_list = new ArrayList<>();

	/** The nom, prenom, role, ens_modules. */
	private String nom, prenom;

	private int role;

	private ArrayList<Module> ens_modules;

	/**
	 * The Class InputDone.
	 *
	 * @see #askModule()
	 */
	private class InputDone extends Exception {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Constructs a brand new Controleur. Cette classe s'occupe de la méthode
	 * main qui va s'occuper de toutes les actions et interactions Il contient
	 * notamment :
	 * <ul>
	 * <li>une liste des modules choisissables</li>
	 * <li>un système d'exceptions et de traitements des entrées de
	 * l'utilisateur</li>
	 * <li>etc...</li>
	 * </ul>
	 *
	 * @param liste_modules the liste modules, The array of all modules (only needed when creating a professor)
	 */
	public Utilisateur_CreationControle(ArrayList<Module> liste_modules) {
		// Modules are copied into a separate list, so taking picked ones out of choice_list leaves
		// the caller's list unchanged.
		this.choice_list.addAll(liste_modules);
		// déclaration des variables locales
		
		boolean done = false;

		// main
		this.sc = new Scanner(System.in);
		Utilisateur_Creation.trigger();

		Utilisateur_Creation.askNom();
		this.askNom();

		Utilisateur_Creation.askPrenom();
		this.askPrenom();

		while (!done) {
			try {
				Utilisateur_Creation.askRole();
				this.askRole();
				done = true;
			} catch (InputMismatchException e) {
				// Drops the line nextInt could not read so the role prompt does not fail on the
				// same token again.
				sc.nextLine();
				Utilisateur_Creation.fail(1, 3);
			}
		}

		// Role 2 is the only role with modules; ens_modules stays null for other roles and is read
		// only when role is 2.
		if (role == 2) {
			done = false;
			this.ens_modules = new ArrayList<Module>();

			while (!done) {
				try {
					Utilisateur_Creation.askModules(this.choice_list);
					Utilisateur_Creation.currentModules(ens_modules);
					this.askModule();
				} catch (NumberFormatException e) {
					Utilisateur_Creation.fail(-1 * this.ens_modules.size(), this.choice_list.size());
				} catch (InputDone e) {
					done = true;
				}
			}
		}

	}

	/**
	 * Controls the input of the name.
	 */
	private void askNom() {
		this.nom = sc.nextLine();
	}

	/**
	 * Controls the input of the first name.
	 */
	private void askPrenom() {
		this.prenom = sc.nextLine();
	}

	/**
	 * Controls the input of the role.
	 * 
	 * @throws InputMismatchException : if anything else than an integer is entered or the number isn't in the range allowed
	 */
	private void askRole() throws InputMismatchException {

		// Accepted roles are 1..3, mapped in addToDatabase to Administrateur, Enseignant and
		// Eleve.
		this.role = sc.nextInt();

		if (role < 1 || role > 3) {
			throw new InputMismatchException();
		}
		sc.nextLine();
	}

	/**
	 * Sets the field.
	 *
	 * @throws NumberFormatException : if invalid number is entered
	 * @throws InputDone : if the user is done selecting modules
	 * 
	 * @see #ens_modules
	 */
	private void askModule() throws NumberFormatException, InputDone {

		// on s'occupe des entrées matriciels dans ce bloc
		String str_input = sc.nextLine();

		// Signed choice: n > 0 moves choice n into ens_modules, -k moves the k-th picked module
		// back, 0 finishes.
		int input = Integer.parseInt(str_input);
		if (input < -1 * this.ens_modules.size() || input > this.choice_list.size()) {
			throw new NumberFormatException();
		} else {
			if (input > 0) {
				input -= 1;
				// The module is read before remove(input) shifts the indices.
				this.ens_modules.add(this.choice_list.get(input));
				Utilisateur_Creation.addModule(this.choice_list.get(input));
				this.choice_list.remove(input);
			} else {
				if (input >= 0) {
					throw new InputDone();
				}
				// Turns -k into index k-1: -1 gives 0, -2 gives 1.
				input += 1;
				input *= -1;

				this.choice_list.add(this.ens_modules.get(input));
				Utilisateur_Creation.removeModule(this.ens_modules.get(input));
				this.ens_modules.remove(input);
			}
		}
	}
	
	/**
	 * adds the new Utilisateur to the database.
	 *
	 * @param hUtil the handler of Utilisateurs
	 * 
	 * @see #generateRandomPassword()
	 */
	public void addToDatabase(HandlerUtilisateurs hUtil) {
		// The generated password is passed to the view together with the new user, so it can be
		// shown to the administrator.
		String motDePasse = generateRandomPassword();
		Utilisateur u;
		if (this.role == 1) {
			u = new Administrateur(this.nom, this.prenom, motDePasse);
		} else if (this.role == 2) {
			u = new Enseignant(this.nom, this.prenom, motDePasse, this.ens_modules);
		} else {
			u = new Eleve(this.nom, this.prenom, motDePasse);
		}
		hUtil.addListe(u);
		Utilisateur_Creation.addUtilisateur(u, motDePasse);
	}

	/**
	 * Generates random password.
	 *
	 * @return the string
	 */
	private String generateRandomPassword() {
		char[] chars = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray();
		StringBuilder sb = new StringBuilder();
		SecureRandom random = new SecureRandom();
		// 10 characters drawn from 36 symbols give 36^10, about 3.7 × 10^15 possible passwords;
		// SecureRandom keeps each draw unpredictable.
		for (int i = 0; i < 10; i++) {
			char c = chars[random.nextInt(chars.length)];
			sb.append(c);
		}
		return sb.toString();
	}

}
