package controller.console.administrateur;

import java.util.ArrayList;
import java.util.InputMismatchException;
import java.util.Scanner;

import model.Utilisateur;
import model.list.HandlerUtilisateurs;

import view.console.administrateur.Utilisateur_Suppression;

/**
 * Classe contrôleur principale du module "Suppression d'un Utilisateur" Elle
 * s'occupe :
 * <ul>
 * <li>de la réception des entrées de l'utilisateur</li>
 * <li>du traitement de ces entrées sur les objets du modèle</li>
 * <li>d'envoyer l'affichage avec les données nouvellement modifiées à la classe
 * de vue associée à cette classe</li>
 * </ul>
 *
 */
public class Utilisateur_SuppressionControle {

	/** The sc. */
	private Scanner sc;

	/** The liste utilisateurs. */
	private ArrayList<Utilisateur> liste_utilisateurs;

	/** The u. */
	private Utilisateur u;

	/**
	 * The Class InputDone.
	 * 
	 * @see #getUtilisateur()
	 */
	private class InputDone extends Exception {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * The Class UserNotFound.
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
	 */
	public Utilisateur_SuppressionControle(ArrayList<Utilisateur> liste_utilisateurs) {
		this.liste_utilisateurs = liste_utilisateurs;
		// déclaration des variables locales
		boolean done = false;

		// main
		this.sc = new Scanner(System.in);
		Utilisateur_Suppression.trigger();

		// Loops until 0 is entered; after a deletion the list is shown again with new numbering.
		while (!done) {
			Utilisateur_Suppression.showUtilisateurs(this.liste_utilisateurs);
			try {
				this.getUtilisateur();
				Utilisateur_Suppression.areYouSure(u);
				if (this.getAreYouSure()) {
					// The model list is changed first, then the view is told; u still refers to
					// the removed user for the message.
					this.removeUtilisateur();
					Utilisateur_Suppression.removeUtilisateur(this.u);
				}
			} catch (InputMismatchException e) {
				Utilisateur_Suppression.fail(0, this.liste_utilisateurs.size());
			} catch (UserNotFound e) {
				Utilisateur_Suppression.failLogin();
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
		// 0 quits, 1..size picks by position in the 1-based list shown, and non-numeric text is
		// looked up by name.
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
	 * Gets the are you sure.
	 *
	 * @return the are you sure
	 */
	private boolean getAreYouSure() {
		// Only an answer starting with o or O confirms; anything else, including an empty line,
		// keeps the user.
		String input = sc.nextLine();
		if (!input.startsWith("o") && !input.startsWith("O")) {
			return false;
		}
		return true;
	}

	/**
	 * Removes the utilisateur.
	 */
	private void removeUtilisateur() {
		// Removes the first element equal to u from the list given to the constructor, which the
		// caller shares.
		this.liste_utilisateurs.remove(this.u);
	}

	/**
	 * Update database.
	 */
	public void updateDatabase() {
		Utilisateur_Suppression.updateDatabase();
	}
}
