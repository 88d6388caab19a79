/*
 * Static prompts for the session management submenu, mirroring QCM management: trigger lists
 * options 0 to 3, fail restates that range, and updateDatabase prints the closing line.
 */
package view.console.enseignant;

public class Session_Gestion {

    public static void trigger() {
        System.out.println("Bienvenue à la gestion des sessions !");
        System.out.println("Choisissez votre tâche :");
        System.out.println("0. Menu précédent");
        System.out.println("1. Création d'une session");
        System.out.println("2. Modification de sessions");
        System.out.println("3. Suppression de sessions");
    }

    public static void fail (){
        System.out.println("Veuillez entrer un chiffre entre 0 et 3.");
    }

    public static void updateDatabase() {
        System.out.println("Gestion des sessions terminée.");
    }
}
