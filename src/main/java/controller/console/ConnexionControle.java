/*
 * Runs the console login inside its constructor, with up to three attempts. Each attempt reads a
 * login, then a password, from standard input. An attempt is accepted when the login exists and
 * Utilisateur.md5 of the typed password equals the stored password. The result, or null after
 * three failures, is read afterwards with getUtilisateur.
 */
package controller.console;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Scanner;

import model.Utilisateur;
import model.list.HandlerUtilisateurs;

import view.console.Connexion;

public class ConnexionControle {
	private Scanner sc = new Scanner(System.in);
	private String login;
	private String motDePasse;
	private Utilisateur utilisateur;
	private ArrayList<Utilisateur> lUtil;
	
	public ConnexionControle(ArrayList<Utilisateur> lUtil) {
		this.lUtil = lUtil;
		boolean done = false;
		int count = 0;
		Connexion.trigger();
		while(!done && count < 3) {
			Connexion.askLogin();
			askLogin();
			Connexion.askMotDePasse();
			askMotDePasse();
			if(checkUtilisateur())
				done = true;
			else {
				count++;
				Connexion.failLogin();
			}
		}
		// A failed attempt with a known login leaves that user in utilisateur, so the field is
		// cleared after the third failure.
		if(count == 3)
			utilisateur = null;
	}
	
	private void askLogin() {
		this.login = sc.nextLine();
	}
	
	private void askMotDePasse() {
		this.motDePasse = sc.nextLine();
	}
	
	private boolean checkUtilisateur() {
		this.utilisateur = HandlerUtilisateurs.getUtilisateur(login, lUtil);
		if(this.utilisateur == null) 
			return false;
		else
			return checkMotDePasse().equals(this.utilisateur.getMotDePasse());
	}
	
	/**
	 * The typed password's digest, compared with the stored one; empty if it cannot be made.
	 */
	private String checkMotDePasse() {
		try {
			return Utilisateur.md5(motDePasse);
		} catch (NoSuchAlgorithmException e) {
			Connexion.error();
			return "";
		}
	}
	
	public Utilisateur getUtilisateur() {
		return this.utilisateur;
	}
}
