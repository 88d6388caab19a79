/*
 * Prints the text of the login screen: a welcome banner with credits, the prompts for login and
 * password, the message for a wrong login or password, and the message for a failure of MD5 or
 * UTF-8.
 */
package view.console;

public class Connexion {
	public static void trigger() {
		System.out.println("EISTI 2013-2014 - Gestion de QCM");
		System.out.println("DUPONT Jean - MARTIN Claire");
		System.out.println("BERNARD Luc - PETIT Anne-Sophie");
		System.out.println("Bienvenue à la page de connexion !");
	}
	
	public static void askLogin() {
		System.out.println("Veuillez entrer votre login :");
	}
	
	public static void askMotDePasse() {
		System.out.println("Veuillez entrer votre mot de passe :");
	}
	
	public static void failLogin() {
		System.out.println("Login ou mot de passe erroné");
	}
	
	public static void error() {
		System.out.println("Erreur : MD5 ou UTF-8 a échoué");
	}
}
