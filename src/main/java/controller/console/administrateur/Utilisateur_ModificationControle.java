package controller.console.administrateur;

import java.util.ArrayList;
import java.util.InputMismatchException;
import java.util.Scanner;

import model.Enseignant;
import model.Module;
import model.Utilisateur;
import model.list.HandlerUtilisateurs;

import view.console.administrateur.Utilisateur_Modification;

/**
 * Classe contrôleur principale du module "Modification d'un Utilisateur" Elle
 * s'occupe :
 * <ul>
 * <li>de la réception des entrées de l'utilisateur</li>
 * <li>du traitement de ces entrées sur les objets du modèle</li>
 * <li>d'envoyer l'affichage avec les données nouvellement modifiées à la classe
 * de vue associée à cette classe</li>
 * </ul>
 *
 */
public class Utilisateur_ModificationControle {

	/** The sc. */
	private Scanner sc;

	/** The choice list. */
	private ArrayList<Module> choice_list = new ArrayList<>();

	/** The liste utilisateurs. */
	private ArrayList<Utilisateur> liste_utilisateurs;

	/** The utilisateur. */
	private Utilisateur u;

	/**
	 * The Class InputDone.
	 * 
	 * @see #askField()
	 * @see #editModules()
	 */
	private class InputDone extends Exception {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * The Class UserNotFound.
	 * 
	 * @see #getUtilisateur()
	 */
	private class UserNotFound extends Exception {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Constructs a brand new Controleur. Cette classe s'occupe de la méthode
	 * main qui va s'occuper de toutes les actions et interactions Il contient
	 * notamment :
	 * <ul>
	 * <li>une liste des utilisateurs choisissables</li>
	 * <li>un système d'exceptions et de traitements des entrées de
	 * l'utilisateur</li>
	 * <li>etc...</li>
	 * </ul>
	 *
	 * @param liste_utilisateurs
	 *            the liste utilisateurs, The array of all users to edit
	 * @param liste_modules
	 *            the liste modules, The array of all modules
	 */
	public Utilisateur_ModificationControle(ArrayList<Utilisateur> liste_utilisateurs,
			ArrayList<Module> liste_modules) {
		this.liste_utilisateurs = liste_utilisateurs;
		// déclaration des variables locales
		boolean done = false;

		// main
		this.sc = new Scanner(System.in);
		Utilisateur_Modification.trigger();

		// Each pass refills choice_list with every module, so removals made for one teacher do not
		// carry over to the next user picked.
		while (!done) {
			this.choice_list.clear();
			this.choice_list.addAll(liste_modules);
			Utilisateur_Modification.showUtilisateurs(this.liste_utilisateurs);
			try {
				// 0 quits, 1..size picks by position in the 1-based list shown, and non-numeric
				// text is looked up by name.
				this.getUtilisateur();
				this.editUtilisateur();
			} catch (InputMismatchException e) {
				Utilisateur_Modification.fail(0, this.liste_utilisateurs.size());
			} catch (UserNotFound e) {
				Utilisateur_Modification.failLogin();
			} catch (InputDone e) {
				done = true;
			}
		}
	}

	/**
	 * Gets the utilisateur.
	 *
	 * @throws InputMismatchException
	 *             the input mismatch exception
	 * @throws UserNotFound
	 *             the user not found
	 * @throws InputDone
	 *             the input done
	 */
	private void getUtilisateur() throws InputMismatchException, UserNotFound, InputDone {
		String str_input = sc.nextLine();
		try {
			int input = Integer.parseInt(str_input);
			if (input < 0 || input > liste_utilisateurs.size()) {
				throw new InputMismatchException();
			} else if (input == 0) {
				throw new InputDone();
			}
			this.u = this.liste_utilisateurs.get(input - 1);
		} catch (NumberFormatException e) {
			this.u = HandlerUtilisateurs.getUtilisateur(str_input, liste_utilisateurs);
			if (this.u == null) {
				throw new UserNotFound();
			}
		}
	}

	/**
	 * Edits the utilisateur.
	 */
	private void editUtilisateur() {
		boolean done = false;

		// on retire les modules déjà choisis de la liste des modules
		// choisissables s'il s'agit d'un enseignant
		if (this.u instanceof Enseignant) {
			// A teacher's current modules are taken out of the choices so none can be added twice.
			ArrayList<Module> ens_modules = ((Enseignant) this.u).getListeModules();
			for (int i = 0; i < ens_modules.size(); i++) {
				this.choice_list.remove(ens_modules.get(i));
			}
		}

		while (!done) {
			try {
				Utilisateur_Modification.askField(this.u);
				this.askField();
			} catch (InputDone e) {
				done = true;
			} catch (InputMismatchException e) {
				// Drops the line nextInt could not read so the field prompt does not fail on the
				// same token again.
				sc.nextLine();
				if (this.u instanceof Enseignant) {
					Utilisateur_Modification.fail(0, 5);
				} else {
					Utilisateur_Modification.fail(0, 4);
				}
			}
		}
	}

	/**
	 * Sets the field.
	 *
	 * @throws InputDone
	 *             the input done
	 * @throws InputMismatchException
	 *             the input mismatch exception
	 */
	private void askField() throws InputDone, InputMismatchException {

		int input = sc.nextInt();
		int cap;

		// On change la valeur maximale de l'input
		// selon si l'utilisateur est un enseignant ou pas
		if (this.u instanceof Enseignant) {
			// Option 5, editing modules, exists only for an Enseignant; other users stop at 4.
			cap = 5;
		} else {
			cap = 4;
		}

		if (input < 0 || input > cap) {
			throw new InputMismatchException();
		}
		sc.nextLine();
		if (input == 0) {
			throw new InputDone();
		} else if (input == 1) {
			Utilisateur_Modification.askNom();
			this.editNom();
		} else if (input == 2) {
			Utilisateur_Modification.askPrenom();
			this.editPrenom();
		} else if (input == 3) {
			Utilisateur_Modification.askLogin();
			this.editLogin();
		} else if (input == 4) {
			Utilisateur_Modification.askMotDePasse();
			this.editMotDePasse();
		} else {
			// Input is 5 here, which the cap allows only for an Enseignant; the check also guards
			// the casts below.
			if (this.u instanceof Enseignant) {
				boolean done = false;
				while (!done) {
					try {
						Utilisateur_Modification.askModules(this.choice_list);
						Utilisateur_Modification.currentModules(((Enseignant) this.u).getListeModules());
						this.editModules();
					} catch (InputDone e) {
						done = true;
					} catch (NumberFormatException e) {
						Utilisateur_Modification.fail(((Enseignant) this.u).getListeModules().size() * -1,
								this.choice_list.size());
					}
				}
			}
		}
	}

	/**
	 * Edits the nom.
	 */
	private void editNom() {
		String input = sc.nextLine();
		u.setNom(input);
	}

	/**
	 * Edits the prenom.
	 */
	private void editPrenom() {
		String input = sc.nextLine();
		this.u.setPrenom(input);
	}

	/**
	 * Edits the login.
	 */
	private void editLogin() {
		String input = sc.nextLine();
		this.u.setLogin(input);
	}

	/**
	 * Edits the mot de passe.
	 */
	private void editMotDePasse() {
		String input = sc.nextLine();
		// The typed password goes to encryptMotDePasse rather than to a plain setter.
		this.u.encryptMotDePasse(input);
	}

	/**
	 * Edits the modules.
	 *
	 * @throws InputDone
	 *             the input done
	 * @throws NumberFormatException
	 *             the number format exception
	 */
	private void editModules() throws InputDone, NumberFormatException {

		// on s'occupe des entrées matriciels dans ce bloc
		String str_input = sc.nextLine();
		// The list from getListeModules is edited in place and then written back with
		// setListeModules.
		ArrayList<Module> ens_modules = ((Enseignant) this.u).getListeModules();

		// Signed choice: n > 0 moves choice n to the teacher, -k moves the k-th current module
		// back, 0 finishes. Non-numeric text throws NumberFormatException.
		int input = Integer.parseInt(str_input);
		if (input < -1 * ens_modules.size() || input > this.choice_list.size()) {
			throw new NumberFormatException();
		} else {
			if (input > 0) {
				input -= 1;
				// The module is read before remove(input) shifts the indices.
				ens_modules.add(this.choice_list.get(input));
				Utilisateur_Modification.addModule(this.choice_list.get(input));
				this.choice_list.remove(input);
			} else {
				if (input >= 0) {
					throw new InputDone();
				}
				// Turns -k into index k-1: -1 gives 0, -2 gives 1.
				input += 1;
				input *= -1;

				// The module is read and shown before being removed by index.
				this.choice_list.add(ens_modules.get(input));
				Utilisateur_Modification.removeModule(ens_modules.get(input));
				ens_modules.remove(input);
			}
			((Enseignant) this.u).setListeModules(ens_modules);
		}

	}

	/**
	 * Update database.
	 */
	public void updateDatabase() {
		Utilisateur_Modification.updateDatabase();
	}
}
